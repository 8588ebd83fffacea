/*
 * Marker base class with no members; IjiaResponse extends it.
 */
package com.pribezo.chebaobao.model.data

abstract class IjiaData

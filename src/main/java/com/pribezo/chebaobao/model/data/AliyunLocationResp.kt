/*
 * Response wrapper whose addrList carries the returned location entries.
 */
package com.pribezo.chebaobao.model.data

data class AliyunLocationResp(val addrList: List<AliyunLocation>)

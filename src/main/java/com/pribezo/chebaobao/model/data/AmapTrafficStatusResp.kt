/*
 * Traffic-status response that wraps only the trafficinfo payload.
 */
package com.pribezo.chebaobao.model.data

data class AmapTrafficStatusResp(val trafficinfo: TrafficInfo)

/*
 * Response holding the list of withdrawal records on top of BaseResponse.
 */
package com.pribezo.chebaobao.model.data.app

class WithDrawResp(val list:List<WithdrawInfo>): BaseResponse() {
}

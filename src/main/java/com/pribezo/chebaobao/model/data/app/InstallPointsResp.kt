/*
 * Response that adds a list of install point records to BaseResponse.
 */
package com.pribezo.chebaobao.model.data.app

class InstallPointsResp(
    val cars: List<InstallPointInfo>
) : BaseResponse()

/*
 * Carries one parameter row: a numeric id, a cid, and a pname/pval text pair.
 */
package com.pribezo.chebaobao.model.data

data class ParamsResp(
    val id: Int,
    val cid: String,
    val pname: String,
    val pval: String,
)

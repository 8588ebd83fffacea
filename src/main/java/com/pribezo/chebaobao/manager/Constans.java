/*
 * Declares shared constants: string keys, a pair of int codes and two key strings. Because this is
 * an interface, every field is implicitly public, static and final.
 */
package com.pribezo.chebaobao.manager;

//业务常量
public interface Constans {
    String EXTRA_WARN = "warn";

    String EXTRA_TRACK = "track";

    String EXTRA_USERINFO = "userinfo";

    String EXTRA_FLAG = "flag";

    String EXTRA_TITLE = "title";

    String EXTRA_DATA = "data";

    String KEY_SP_USERNAME = "sp_username";

    String KEY_SP_PASSWORD = "sp_password";

    /**
     * These two codes differ only in their lowest bit (129 is binary 10000001, 128 is 10000000),
     * so a comparison must use the exact value.
     */
    int INT_ENABLED = 129;
    int INT_DISABLED = 128;

    String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkB1AVOCqrmUqV/EDLOQl/NxoRpOpUFcId3+dUrxvf7SmKtoWV2DD1tUrePR2u35qZqU1CMoq5rSnd7FYqHAIcnJpKdFz7x6BOv67xOWroEDe6giWLBamW8jKJUE3Z6Y0sfHWQ73EqGi4hLLKGUmI9ngiBdPQXSiWAsN+DHSBygsudybKPJki0tJAeu51wYD0BYOAH5dcbH30HCgulzt6AA6PFEmDh4izK3HXf0neVo/cPbFyfx01lJ1Suk0he3hFlVf/jC0kcOU3DmpJsQZYeFxZbutaoPkSQm6inSA8uKmleTnKjl/1PL9TAi/JVRGW65LeptDXV1u4LrnamhqzwwIDAQAB";
    String PRIVATE_KEY = "YOUR_PRIVATE_KEY";


}

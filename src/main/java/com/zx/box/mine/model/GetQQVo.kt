/*
 * Carries a group number and its key, set together by the two-argument constructor.
 */
package com.zx.box.mine.model

class GetQQVo {
    /** Q群 **/
    var qq: String = ""

    /** Q群key **/
    var qqkey: String = ""
    constructor()
    constructor(qq: String, qqkey: String){
        this.qq = qq
        this.qqkey = qqkey
    }
}

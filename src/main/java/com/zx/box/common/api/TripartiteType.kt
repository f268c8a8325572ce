/*
 * Names the two third-party operations: sharing and login.
 */
package com.zx.box.common.api

enum class TripartiteType {
    SHARE,
    LOGIN
}

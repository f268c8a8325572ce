package com.zx.box.common.router.interceptor

/**
 * 需要登录
 */
interface ILoginInterceptor

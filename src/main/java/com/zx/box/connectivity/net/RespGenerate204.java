package com.zx.box.connectivity.net;

/**
 * 这个接口不做返回
 */
public class RespGenerate204 {
}

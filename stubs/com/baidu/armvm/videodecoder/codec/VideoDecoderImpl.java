/*
 * Stand-in for the Baidu cloud-phone SDK's com.baidu.armvm.videodecoder.codec.VideoDecoderImpl
 * (vendor video decoder, not served by Maven Central). This is a stand-in, not the library: the app
 * only keeps a reference of this type; it decodes nothing.
 */
package com.baidu.armvm.videodecoder.codec;

public class VideoDecoderImpl {
    public VideoDecoderImpl() {
    }
}

/*
 * Wraps the generated EventMessage types. Builder fills one UplinkMessage and serializes it to
 * bytes for sending. Parser decodes received bytes into a DownlinkMessage and exposes its parts.
 * parse must succeed before any getter is called, since each getter reads the stored message
 * directly.
 */
package com.zx.im.agora.client;

import agora.inputevent.pb.message.EventMessage;

import com.google.protobuf.InvalidProtocolBufferException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtoHandle {
  private static final Logger log = LoggerFactory.getLogger(ProtoHandle.class);
  public static Builder newBuilder() {
    return new Builder();
  }

  public static Parser newParser() {
    return new Parser();
  }

  public static class Builder {

    private EventMessage.UplinkMessage.Builder builder;

    /**
     * Package-private, so code outside the package goes through ProtoHandle.newBuilder().
     */
    Builder() {
      builder = EventMessage.UplinkMessage.newBuilder();
    }

    public void setEventHeader(EventMessage.EventHeader header) {
      builder.setEventHeader(header);
    }
    public void setDisplayInfo(EventMessage.DisplayInfo info) {
      builder.setDisplayInfo(info);
    }
    public void setMotionEvent(EventMessage.MotionEvent event) {
      builder.setMotionEvent(event);
    }
    public void setMouseEvent(EventMessage.MouseEvent event) {
      builder.setMouseEvent(event);
    }
    public void setKeyboardEvent(EventMessage.KeyboardEvent event) {
      builder.setKeyboardEvent(event);
    }
    public void setTraceReq(EventMessage.TraceReq event) {
      builder.setTraceReq(event);
    }
    public void setScreenInfoReq(EventMessage.ScreenInfoReq event) {
      builder.setScreenInfoReq(event);
    }
    public void setCustomData(EventMessage.CustomData data) {
      builder.setCustomData(data);
    }

    /**
     * May be called more than once; each call builds from the current fields, so later setters
     * change the next result.
     */
    public byte[] toByteArray() {
      return builder.build().toByteArray();
    }
  }

  public static class Parser {

    private EventMessage.DownlinkMessage message;

    /**
     * On malformed input, returns false and keeps any previously parsed message, so the getters
     * still describe the last good one.
     */
    public boolean parse(byte[] arr) {
      try {
        message = EventMessage.DownlinkMessage.parseFrom(arr);
        return true;
      } catch (InvalidProtocolBufferException e){
        log.error(e.toString());
      }
      return false;
    }

    public EventMessage.EventHeader getEventHeader(){
      // Each getter returns null when its field is absent, instead of the protobuf default
      // instance.
      if(!message.hasEventHeader()){
        return null;
      }
      return message.getEventHeader();
    }

    public EventMessage.TraceRsp getTraceRsp(){
      if(!message.hasTraceRsp()){
        return null;
      }
      return message.getTraceRsp();
    }

    public EventMessage.ScreenInfoRsp getScreenInfoRsp(){
      if(!message.hasScreenInfoRsp()){
        return null;
      }
      return message.getScreenInfoRsp();
    }

    public EventMessage.CustomData getCustomData(){
      if(!message.hasCustomData()){
        return null;
      }
      return message.getCustomData();
    }

  }
}

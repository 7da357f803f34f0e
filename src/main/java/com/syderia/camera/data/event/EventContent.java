/*
 * Carries an event tag and an untyped payload that receivers must cast themselves.
 */
package com.syderia.camera.data.event;

/**
 * EventBus 事件：subBusComme 按 tag 区分事件，data 为附带的数据
 */
public class EventContent {
    public String tag;
    public Object data;
}

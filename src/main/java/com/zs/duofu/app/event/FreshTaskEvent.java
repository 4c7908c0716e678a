/*
 * Empty class; an instance carries nothing but its type.
 */
package com.zs.duofu.app.event;

public class FreshTaskEvent {
}

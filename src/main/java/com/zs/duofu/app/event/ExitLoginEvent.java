/*
 * Empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.zs.duofu.app.event;

public class ExitLoginEvent {
}

/*
 * Empty marker class with no fields or methods; only its type distinguishes it.
 */
package com.zs.duofu.app.event;

public class CancellationEvent {
}

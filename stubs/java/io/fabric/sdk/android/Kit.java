/*
 * Stand-in for Fabric's Kit: a service Fabric starts with the application. Plain stand-in.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}

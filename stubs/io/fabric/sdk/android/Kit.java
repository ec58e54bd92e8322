// Stand-in for Fabric's Kit (io.fabric.sdk.android).
package io.fabric.sdk.android;

public abstract class Kit {
}

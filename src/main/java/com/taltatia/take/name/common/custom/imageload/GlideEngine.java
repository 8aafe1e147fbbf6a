/*
 * An empty class that declares no members and has no behaviour of its own.
 */
package com.taltatia.take.name.common.custom.imageload;

public class GlideEngine {
}

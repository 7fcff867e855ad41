package org.dravetix.core.command.processing;

/**
 * Context of the command being processed
 *
 */
public interface CommandProcessingSink {
}

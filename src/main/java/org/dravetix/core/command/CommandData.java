package org.dravetix.core.command;

/**
 * Command data
 *
 */
public class CommandData {

    /** Data of one argument of a command */
    public static class ArgumentData {
    }
}

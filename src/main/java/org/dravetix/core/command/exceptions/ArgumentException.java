package org.dravetix.core.command.exceptions;

/**
 * Thrown when an argument cannot be parsed
 *
 */
public class ArgumentException extends Exception {

    /** Constructor for argument exception */
    public ArgumentException(String message) {
        super(message);
    }
}

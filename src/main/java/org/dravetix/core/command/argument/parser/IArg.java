package org.dravetix.core.command.argument.parser;

import java.util.List;

import org.dravetix.core.command.CommandData;
import org.dravetix.core.command.exceptions.ArgumentException;
import org.dravetix.core.command.processing.CommandProcessingSink;

/**
 * Command argument parsing values of type T
 *
 */
public interface IArg<T> {

    /** Parses the typed argument */
    T parse(CommandProcessingSink context, String arg) throws ArgumentException;

    /** Gets completions for the typed argument */
    List<String> getSuggestions(CommandProcessingSink context, CommandData.ArgumentData argument, String typedArgument);
}

package org.dravetix.core.command.argument.parser.impl;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.dravetix.core.command.CommandData;
import org.dravetix.core.command.argument.parser.IArg;
import org.dravetix.core.command.exceptions.ArgumentException;
import org.dravetix.core.command.processing.CommandProcessingSink;

/**
 * File argument
 *
 */
public abstract class FileArg implements IArg<File> {

    private final File root;
    private final Predicate<File> predicate;
    private final boolean showAllNestedItems;

    /**
     * Constructor for file argument
     *
     * @param root file root directory
     * @param predicate file predicate (for filters)
     * @param showAllNestedItems show all nested files when suggesting
     */
    protected FileArg(File root, Predicate<File> predicate, boolean showAllNestedItems) {
        this.root = root;
        this.predicate = predicate;
        this.showAllNestedItems = showAllNestedItems;
    }

    /**
     * Constructor for file argument
     *
     * @param root file root directory
     * @param predicate file predicate (for filters)
     */
    protected FileArg(File root, Predicate<File> predicate) {
        this(root, predicate, false);
    }

    @Override
    public File parse(CommandProcessingSink context, String arg) throws ArgumentException {
        // An empty path is rejected before a File is built; a relative path is resolved against the
        // root, as suggested, without checking that it exists.
        if(arg == null || arg.isEmpty())
            throw new ArgumentException("Empty file path");

        File file = new File(arg);
        return file.isAbsolute() ? file : new File(root, arg);
    }

    @Override
    public List<String> getSuggestions(CommandProcessingSink context, CommandData.ArgumentData argument, String typedArgument) {
        // separate the filter and parent
        int i = Math.max(typedArgument.lastIndexOf('/'), typedArgument.lastIndexOf('\\'));
        // With no separator i is -1, so parent is "" and the whole text is the filter; for
        // "maps/ab", i is 4, giving parent "maps/" and filter "ab".
        String parent = typedArgument.substring(0, i + 1);
        String filter = typedArgument.substring(i + 1);

        // prefer the last separator, otherwise default to system's path separator
        char separatorUsed = i < 0 ? File.separatorChar : typedArgument.charAt(i);

        // use tree set for suggestions
        TreeSet<String> suggestions = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

        File parentFile = new File(parent);

        // Absolute paths ignore root and the nested mode and list the typed directory directly.
        if(parentFile.isAbsolute()) {
            // file is absolute and not relative to predefined path
            addSuggestions(parentFile, parent, filter, separatorUsed, suggestions);
        } else if(showAllNestedItems) {
            // nested files and directories
            addNestedSuggestions(typedArgument, separatorUsed, suggestions);
        } else {
            // relative files and directories
            addSuggestions(new File(root, parent), parent, filter, separatorUsed, suggestions);
        }

        // The list comes out sorted ignoring case, and names that differ only in case have already
        // collapsed into one entry.
        return new ArrayList<>(suggestions);
    }

    /**
     * Add all files and directories below {@link #root} that match the typed argument
     */
    private void addNestedSuggestions(String typedArgument, char separator, TreeSet<String> suggestions) {
        // get and ensure directory exists
        Path path = this.root.toPath();
        // A missing or non-directory root gives no nested suggestions.
        if(!Files.isDirectory(path))
            return;

        // file names alone only match when the typed argument contains no separator
        boolean hasSeparator = typedArgument.indexOf('/') >= 0 || typedArgument.indexOf('\\') >= 0;

        try (Stream<Path> paths = Files.walk(path)) {
            // iterate over all files and directories below the root
            paths.filter(p -> !p.equals(path))
                    .forEach(p -> {
                        // The separator is swapped for the one the user typed, so suggestions
                        // match the typed text.
                        File file = p.toFile();
                        // removes the root directory from path
                        String subPath = path.relativize(p).toString().replace(File.separatorChar, separator);

                        // check if the sub file path or relative file name matches the typed argument
                        if (subPath.regionMatches(true, 0, typedArgument, 0, typedArgument.length())
                                || ((!hasSeparator) && file.getName().regionMatches(true, 0, typedArgument, 0, typedArgument.length()))) {
                            // check if suggestion passes predicate
                            if (this.predicate.test(file))
                                suggestions.add(file.isDirectory() ? subPath + separator : subPath);
                        }
                    });
        } catch (IOException | UncheckedIOException | SecurityException ignored) {
            // No files, handle silently
        }
    }

    /**
     * Helper function for fetching all files that match the given filter
     */
    private void addSuggestions(File file, String rawFilePath, String filter, char separator, TreeSet<String> suggestions) {
        File[] files = file.listFiles();
        // listFiles gives null when the path is not a readable directory, which yields no
        // suggestions.
        if(files == null)
            return;

        for(File f : files) {
            // check if filter matches
            if(f.getName().regionMatches(true, 0, filter, 0, filter.length())) {
                // check if suggestion passes predicate
                if(this.predicate.test(f)) {
                    // The typed parent is kept as a prefix so a suggestion replaces the whole
                    // argument, and a directory gets a trailing separator so the next completion
                    // lists its contents.
                    String path = (rawFilePath + f.getName());
                    suggestions.add(f.isDirectory() ? (path + separator) : path);
                }
            }
        }
    }

}

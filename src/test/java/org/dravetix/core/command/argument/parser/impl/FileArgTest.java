/*
 * Tests FileArg against a temporary tree holding maps/Sub, maps/abc.txt and notes.md, rebuilt
 * before each test. The cases cover parsing relative and absolute paths, case-insensitive prefix
 * completion below the root, and the nested mode, where a typed name matches files below the first
 * level and the typed separator is kept. They also cover filtering by the predicate and a missing
 * root.
 */
package org.dravetix.core.command.argument.parser.impl;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;

import org.dravetix.core.command.exceptions.ArgumentException;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class FileArgTest {

    @TempDir
    File root;

    /**
     * The third flag turns on the nested mode.
     */
    private static FileArg fileArg(File root, Predicate<File> predicate, boolean showAllNestedItems) {
        return new FileArg(root, predicate, showAllNestedItems) {
        };
    }

    @BeforeEach
    void makeFiles() throws Exception {
        new File(root, "maps/Sub").mkdirs();
        new File(root, "maps/abc.txt").createNewFile();
        new File(root, "notes.md").createNewFile();
    }

    @Test
    void parseResolvesBelowTheRootAndRejectsAnEmptyPath() throws ArgumentException {
        FileArg arg = fileArg(root, file -> true, false);
        assertEquals(new File(root, "maps/abc.txt"), arg.parse(null, "maps/abc.txt"));
        // An absolute path equal to the root resolves to the root itself.
        assertEquals(root, arg.parse(null, root.getPath()));
        assertEquals("Empty file path", assertThrows(ArgumentException.class, () -> arg.parse(null, "")).getMessage());
    }

    @Test
    void suggestsBelowTheRootIgnoringCase() {
        FileArg arg = fileArg(root, file -> true, false);
        // Top-level suggestions end in the platform separator, while below the first level the
        // separator the user typed is reused, so "maps/" gives "maps/abc.txt" and "maps/Sub/".
        assertEquals(List.of("maps" + File.separator), arg.getSuggestions(null, null, "MA"));
        assertEquals(List.of("maps/abc.txt", "maps/Sub/"), arg.getSuggestions(null, null, "maps/"));
    }

    @Test
    void nestedModeMatchesPathsAndNamesWithTheTypedSeparator() {
        FileArg arg = fileArg(root, file -> true, true);
        assertEquals(List.of("maps/abc.txt"), arg.getSuggestions(null, null, "ABC"));
        // Typing backslashes keeps backslashes in the suggestions, whatever the platform
        // separator.
        assertEquals(List.of("maps\\abc.txt", "maps\\Sub\\"), arg.getSuggestions(null, null, "maps\\"));
    }

    @Test
    void predicateFiltersSuggestions() {
        assertEquals(List.of("maps" + File.separator), fileArg(root, File::isDirectory, false).getSuggestions(null, null, ""));
        // With File::isFile the Sub directory is dropped from the listing.
        assertEquals(List.of("maps/abc.txt"), fileArg(root, File::isFile, true).getSuggestions(null, null, "maps/"));
    }

    @Test
    void missingRootGivesNoneButAbsolutePathsAreListed() {
        File missing = new File(root, "missing");
        assertEquals(List.of(), fileArg(missing, file -> true, false).getSuggestions(null, null, ""));
        FileArg nested = fileArg(missing, file -> true, true);
        assertEquals(List.of(), nested.getSuggestions(null, null, ""));
        String typed = root.getPath() + File.separator + "n";
        // Root plus separator plus "n" completes to notes.md even though the configured root is
        // missing.
        assertEquals(List.of(typed + "otes.md"), nested.getSuggestions(null, null, typed));
    }
}

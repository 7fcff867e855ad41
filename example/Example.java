/*
 * Parses each argument after the first with a file argument rooted at the directory named by the
 * first, printing the result or error and the completions. It then exercises each accessor
 * interface on the game classes and prints what it reads back. ModLoader.start must run first,
 * because the interfaces are only mixed into classes loaded after Mixin is booted.
 */
import java.io.File;
import java.util.List;

import com.mojang.blaze3d.vertex.*;

import modloader.ModLoader;
import net.minecraft.advancements.critereon.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.BlockDestructionProgress;

import org.dravetix.client.api.accessors.gui.*;
import org.dravetix.client.api.accessors.render.*;
import org.dravetix.client.api.accessors.world.level.storage.loot.predicates.IMixinItemEnchantmentsPredicate;
import org.dravetix.core.command.argument.parser.impl.FileArg;
import org.dravetix.core.command.exceptions.ArgumentException;

/** Example: a file argument over a root directory, then each accessor on the game stand-ins */
public class Example {

    /** Arguments: the root directory, then the typed arguments */
    public static void main(String[] args) throws Exception {
        ModLoader.start("dravetix.mixins.json");

        // The predicate accepts every file, so only the root and the typed prefix limit what is
        // suggested.
        FileArg fileArg = new FileArg(new File(args[0]), file -> true) {
        };
        for(int i = 1; i < args.length; i++) {
            try {
                System.out.println(args[i] + " parses to " + fileArg.parse(null, args[i]));
            } catch(ArgumentException e) {
                // A failure such as an empty argument, which throws with "Empty file path", is
                // printed and the loop goes on, still listing suggestions for it.
                System.out.println(args[i] + ": " + e.getMessage());
            }
            System.out.println("suggestions: " + fileArg.getSuggestions(null, null, args[i]));
        }

        System.out.println("IMixinGui: " + ((IMixinGui) new Gui(new Component("Now playing"))).getOverlayMessageString());
        PauseScreen pauseScreen = new PauseScreen();
        ((IMixinPauseScreen) pauseScreen).disconnect();
        // disconnect() invokes the private disconnect button handler, which sets this flag, so
        // true is printed.
        System.out.println("IMixinPauseScreen: " + pauseScreen.isDisconnected());
        VertexFormat format = new VertexFormat();
        // Calls the private static bindImmediateBuffer, which returns the format's own buffer and
        // stores it as the last one, so both comparisons print true.
        VertexBuffer buffer = IMixinBufferUploader.bindImmediateBuffer(format);
        System.out.println("IMixinBufferUploader: " + (buffer == format.getImmediateDrawVertexBuffer())
                + ", last: " + (IMixinBufferUploader.getLastImmediateBuffer() == buffer));
        LevelRenderer levelRenderer = new LevelRenderer();
        levelRenderer.destroyBlockProgress(7, new BlockDestructionProgress());
        // The progress was stored under breaker id 7, so [7] is printed.
        System.out.println("IMixinLevelRenderer: " + ((IMixinLevelRenderer) levelRenderer).getDestroyingBlocks().keySet());
        LightTexture lightTexture = new LightTexture();
        ((IMixinLightTexture) lightTexture).setUpdateLightTexture(true);
        System.out.println("IMixinLightTexture: " + lightTexture.needsUpdate());
        MapRenderer mapRenderer = new MapRenderer();
        mapRenderer.getOrCreateMapInstance(1);
        // getOrCreateMapInstance added id 1, so [1] is printed.
        System.out.println("IMixinMapRenderer: " + ((IMixinMapRenderer) mapRenderer).getMaps().keySet());
        ItemEnchantmentsPredicate predicate = new ItemEnchantmentsPredicate(List.of(new EnchantmentPredicate()));
        System.out.println("IMixinItemEnchantmentsPredicate: " + ((IMixinItemEnchantmentsPredicate) predicate).getEnchantments().size());
    }
}

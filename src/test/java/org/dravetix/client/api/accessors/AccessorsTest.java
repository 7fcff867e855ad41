/*
 * Checks that each accessor interface mixed into a game class reads, writes or invokes the private
 * member it targets. Each test drives the class through its public methods and compares with
 * assertSame, so the exact stored object, not an equal one, must come back. Mixin is booted once
 * before all tests, since the interfaces are only added to classes loaded afterwards.
 */
package org.dravetix.client.api.accessors;

import static org.junit.jupiter.api.Assertions.*;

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
import org.junit.jupiter.api.*;

class AccessorsTest {

    /**
     * Must run before any test touches a game class: a class loaded earlier is not transformed, so
     * casting it to an accessor interface would fail.
     */
    @BeforeAll
    static void startMixin() throws Exception {
        ModLoader.start("dravetix.mixins.json");
    }

    @Test
    void guiGivesItsOverlayMessage() {
        Component message = new Component("Now playing");
        // The same Component instance given to the constructor must come back from the private
        // field.
        assertSame(message, ((IMixinGui) new Gui(message)).getOverlayMessageString());
    }

    @Test
    void pauseScreenDisconnects() {
        PauseScreen screen = new PauseScreen();
        ((IMixinPauseScreen) screen).disconnect();
        assertTrue(screen.isDisconnected());
    }

    @Test
    void bufferUploaderBindsAndKeepsTheFormatsBuffer() {
        VertexFormat format = new VertexFormat();
        VertexBuffer buffer = IMixinBufferUploader.bindImmediateBuffer(format);
        assertSame(format.getImmediateDrawVertexBuffer(), buffer);
        // The same call sets the private static field, so the getter must see the buffer the
        // private method stored.
        assertSame(buffer, IMixinBufferUploader.getLastImmediateBuffer());
    }

    @Test
    void levelRendererGivesItsDestroyingBlocks() {
        LevelRenderer renderer = new LevelRenderer();
        BlockDestructionProgress progress = new BlockDestructionProgress();
        renderer.destroyBlockProgress(7, progress);
        // Breaker id 7 is the key under which the renderer stored the progress, so the accessor's
        // map must hold it there.
        assertSame(progress, ((IMixinLevelRenderer) renderer).getDestroyingBlocks().get(7));
    }

    @Test
    void lightTextureFlagIsSet() {
        LightTexture texture = new LightTexture();
        ((IMixinLightTexture) texture).setUpdateLightTexture(true);
        assertTrue(texture.needsUpdate());
    }

    @Test
    void mapRendererGivesItsMaps() {
        MapRenderer renderer = new MapRenderer();
        // getOrCreateMapInstance fills the private map under id 1, so the accessor must return
        // that same instance.
        assertSame(renderer.getOrCreateMapInstance(1), ((IMixinMapRenderer) renderer).getMaps().get(1));
    }

    @Test
    void itemEnchantmentsPredicateGivesItsList() {
        List<EnchantmentPredicate> enchantments = List.of(new EnchantmentPredicate());
        assertSame(enchantments, ((IMixinItemEnchantmentsPredicate) new ItemEnchantmentsPredicate(enchantments)).getEnchantments());
    }
}

package herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Cleaning herbs")
public class CleanHerbsTask extends HerbloreTask {

    /**
     * Decrypted once when the class loads. It is null if decryption fails.
     */
    private static final String INTERACT_ACTION = decrypt("OA1fMWfHH+0=", "sFmCZ");

    @Inject
    public CleanHerbsTask(SquireHerblore plugin, HerbloreConfig config) {
        super(plugin, config, HerbloreStage.CLEAN_HERBS, HerbloreStage.ALL_STAGES, HerbloreStage.ALL_STAGES_ALL_HERBS);
    }

    // Decodes a Base64 DES-encrypted string, the DES key being the first 8 bytes of the MD5 of the given key.
    private static String decrypt(String encoded, String key) {
        try {
            // Only the first 8 bytes of the 16-byte MD5 digest are kept, which is the key length
            // DES takes.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            // Any failure is printed and returns null instead of throwing, so it cannot break
            // class initialisation.
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean executeStage() {
        int herbId = getConfig().herb().getGrimyId();
        List<Item> dirtyHerbs = Inventory.getAll(herbId);
        // With no grimy herbs of the configured kind, the call reports that nothing was done.
        if (dirtyHerbs.isEmpty())
            return false;

        // At most perTick herbs are handled per call. For example, perTick 3 with 5 grimy herbs
        // handles the first 3. A perTick of zero or less handles none but still returns true.
        for (int index = 0, maxIndex = Math.min(getConfig().perTick(), dirtyHerbs.size()); index < maxIndex; index++) {
            dirtyHerbs.get(index).interact(INTERACT_ACTION);
        }

        return true;
    }

}

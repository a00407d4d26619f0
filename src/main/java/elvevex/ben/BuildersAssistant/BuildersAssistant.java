/*
 * Bukkit plugin entry point that, on enable, registers the event listener, loads the config and
 * fills static fields that other classes read: flags for optional WorldGuard and CoreProtect use,
 * the CoreProtect API handle, and two wand materials.
 */
package elvevex.ben.BuildersAssistant;

import net.coreprotect.CoreProtect;
import net.coreprotect.CoreProtectAPI;

import org.bukkit.Material;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class BuildersAssistant extends JavaPlugin {



    public static boolean UseWG;
    public static boolean UseCP;
    public static Plugin wgd;
    public static Plugin cpd;
    public static CoreProtectAPI cpApi;
    public static Material woodWand;
    public static Material stoneWand;

    @Override
    public void onEnable() {
        // The listener gets this plugin instance.
        getServer().getPluginManager().registerEvents(new ListenerClass(this), this);
        // Writes the bundled config.yml only if none exists yet.
        saveDefaultConfig();
        getConfig().options().copyDefaults(true);

        // Stays true only when the config asks for WorldGuard and that plugin is loaded.
        UseWG = getConfig().getBoolean("UseWorldGuard");
        if (UseWG){
            wgd = getServer().getPluginManager().getPlugin("WorldGuard");
            if (wgd == null){
                UseWG = false;
            }
        }
        UseCP = getConfig().getBoolean("UseCoreProtect");
        if (UseCP) {

            cpd = getServer().getPluginManager().getPlugin("CoreProtect");
            if (cpd != null) {
                // Check that the API is enabled
                CoreProtectAPI coreProtectApi = ((CoreProtect)cpd).getAPI();
                if (!coreProtectApi.isEnabled()) {
                    UseCP = false;
                }
                // Assigned even when the API reports disabled; UseCP decides whether callers use
                // it.
                cpApi = coreProtectApi;
            }
            else{
                UseCP = false;
            }

        }
        // Names are matched against Material constants, and an unmatched name leaves the field
        // null.
        woodWand = Material.getMaterial(getConfig().getString("WoodWand"));
        stoneWand = Material.getMaterial(getConfig().getString("StoneWand"));
        getLogger().info("Builders Assistant started!");
    }

}

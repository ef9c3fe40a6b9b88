package listener;

import States.GameStates;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

import system.KnockDown;

/**
 * No damage in the lobby; no hunger, building or item drops in any state but AdminMode, in which
 * an admin builds and sets the locations.
 */
public class CancelEvents implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if(KnockDown.State == GameStates.Lobby) e.setCancelled(true);
	}

	@EventHandler
	public void onFood(FoodLevelChangeEvent e) {
		if(KnockDown.State != GameStates.AdminMode) e.setCancelled(true);
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(KnockDown.State != GameStates.AdminMode) e.setCancelled(true);
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(KnockDown.State != GameStates.AdminMode) e.setCancelled(true);
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if(KnockDown.State != GameStates.AdminMode) e.setCancelled(true);
	}
}

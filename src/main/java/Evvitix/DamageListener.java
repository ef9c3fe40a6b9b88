/*
 * Stops spectators listed in SpecClass.SpecArray from dealing or taking damage while the state is
 * Ingame or Ending. Each handler casts to Player. For a non-player the cast throws, the empty
 * catch swallows it, and the event goes ahead unchanged.
 */
package Evvitix;

import States.GameStates;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

import system.KnockDown;

public class DamageListener implements Listener {

    @EventHandler
    public void onPLDamage(final EntityDamageByEntityEvent e) {
        try {
            if (KnockDown.State == GameStates.Ingame || KnockDown.State == GameStates.Ending) {
                // A projectile or mob as damager fails this cast, so only direct player hits are
                // checked.
                final Player p = (Player) e.getDamager();
                if (SpecClass.SpecArray.contains(p)) {
                    e.setCancelled(true);
                }
            }
        } catch (Exception exc) {

        }
    }

    @EventHandler
    public void onSpecDamage(final EntityDamageByEntityEvent e) {
        try{
            if (KnockDown.State == GameStates.Ingame || KnockDown.State == GameStates.Ending) {
                final Player p = (Player) e.getDamager();
                final Player damaged = (Player) e.getEntity();

                // Compares object identity, so only a hit where the damager is the damaged entity
                // itself is considered.
                if (e.getEntity() == p) {
                    if (SpecClass.SpecArray.contains(damaged)) {
                        e.setCancelled(true);
                    }
                }
            }

        } catch (Exception exc) {

        }

    }

    /**
     * Same name as the first handler but a different event type, and Bukkit registers both. This
     * covers every damage cause, such as falls, for a spectator.
     */
    @EventHandler
    public void onPLDamage(final EntityDamageEvent e) {
        try{
            if (KnockDown.State == GameStates.Ingame || KnockDown.State == GameStates.Ending) {
                final Player p = (Player) e.getEntity();
                if (SpecClass.SpecArray.contains(p)) {
                    e.setCancelled(true);
                }
            }
        } catch (Exception exc) {

        }

    }

}

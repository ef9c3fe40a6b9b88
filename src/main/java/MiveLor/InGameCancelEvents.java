/*
 * Cancels every entity damage event while the game is in the start countdown state, so no entity
 * can be hurt then.
 */
package MiveLor;

import States.GameStates;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import system.KnockDown;

public class InGameCancelEvents implements Listener 
{
	@EventHandler
	public void onDamage(EntityDamageEvent e)
	{
		if(KnockDown.State == GameStates.IngameCount)
		{
			e.setCancelled(true);
		}
	}
}

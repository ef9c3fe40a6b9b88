/*
 * Picks one of four map names at random into the shared KnockDown.map, which RandomLocations uses
 * to build spawn keys, and reports the choice on the console.
 */
package GalroRa;

import java.util.Random;

import org.bukkit.Bukkit;

import system.KnockDown;

public class MapChange {
	
	public static void RandomMap(){

		Random rmd = new Random();
		int RmdMap = rmd.nextInt(5);
		switch (RmdMap) {
			case 0:
				KnockDown.map = "Field";
				break;

			case 1:
				KnockDown.map = "Tropia";
				break;
				
			case 2:
				KnockDown.map = "SuperMario";
				break;
				
			case 3:
				KnockDown.map = "SeaLat";
				break;
				
			case 4:
				// A draw of 4 draws again, so each of the four names ends up with chance 1/4.
				RandomMap();
				break;
				
			case 5:
				RandomMap();
				break;
				
		}
		Bukkit.getConsoleSender().sendMessage("§aDiese Runde Spielt auf der Map §e" + KnockDown.map);
	}
}

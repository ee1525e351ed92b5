/*
 * Runs one yes/no poll at a time on a Bukkit server. /poll, for holders of poll.create, broadcasts
 * the question, opens voting and starts a countdown task. While voting is open, /y and /n record
 * each player in one of two lists. When the countdown reaches zero, the task broadcasts both
 * counts, closes voting, cancels itself and empties the lists.
 */
package SP;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class SP_2 extends JavaPlugin implements Listener {

	/**
	 * Joins args from index start onward with single spaces, e.g. {"Pizza","today?"} with start 0
	 * gives "Pizza today?"; returns null when start is at or past the end of args.
	 */
	public static String buildMessage(String args[], int start) {
		if (args.length - start <= 0) {
			return null;
		} else {
			StringBuilder sb = new StringBuilder(args[start]);
			for (int i = ++start; i < args.length; i++) {
				sb.append(' ').append(args[i]);
			}

			return sb.toString();
		}
	}

	/**
	 * Countdown steps left; the first poll counts down from 16, later polls from 11 after the
	 * reset when a poll closes.
	 */
	int high = 16;
	ArrayList<Player> ja = new ArrayList<Player>();
	ArrayList<Player> nein = new ArrayList<Player>();
	int countdown;
	String poll = "§7§l[§e§lPoll§7§l]§a ";
	String msg = "§4§lHey:§c ";
	public boolean umfrage;

	@Override
	public void onEnable() {
		System.out.println("Plugin by ExampleAuthor");
	}

	@Override
	public boolean onCommand(final CommandSender sender, Command cmd,
			String label, String[] args) {
		// Non-player senders get false, so Bukkit shows the command's usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("poll")) {
			if (p.hasPermission("poll.create")) {
				if (args.length == 0) {
					p.sendMessage(poll + "Use:§c /poll <Question>");
				} else {
					p.getServer().broadcastMessage(poll + buildMessage(args, 0));
					p.getServer().broadcastMessage(
							poll + "Use §c/y §aor§c /n");
					umfrage = true;
					// Cancels any earlier countdown so only one task decrements high.
					Bukkit.getScheduler().cancelTask(countdown);
					// The task runs immediately and then every 20 ticks, which is about once per
					// second.
					countdown = Bukkit.getScheduler()
							.scheduleSyncRepeatingTask(this, new Runnable() {
								public void run() {
									if (high == 0) {
										umfrage = false;
										getServer().broadcastMessage(
												poll + " §4§lNo:§c "
														+ nein.size());
										getServer().broadcastMessage(
												poll + " §2§lYes:§a "
														+ ja.size());
										Bukkit.getScheduler().cancelTask(
												countdown);

										for (Player player : Bukkit
												.getOnlinePlayers()) {
											if (ja.contains(player)) {
												ja.remove(player);
											}
											if (nein.contains(player)) {
												nein.remove(player);
											}
										}
										high = 11;
										ja.clear();
										nein.clear();
									} else {
										high--;
										// Shows the remaining count as the poll creator's
										// experience level.
										p.setLevel(high);

									}
								}
							}, 0L, 20L);

				}
			}
		}

		// ja
		if (cmd.getName().equalsIgnoreCase("y")) {
			if (umfrage == true) {
				// Checking both lists keeps a player from voting twice or switching sides.
				if (ja.contains(p) || nein.contains(p)) {

					p.sendMessage(msg + "You can only Vote once.");

				} else {
					ja.add(p);
					p.getServer().broadcastMessage(
							"§c" + p.getName() + " §bvoted for §2Yes§b.");
					p.sendMessage("§aYou successfully voted for:§2 Yes");
				}
			} else {
				p.sendMessage(poll + "There is no active poll at the moment.");
			}
		}

		// nein
		if (cmd.getName().equalsIgnoreCase("n")) {
			if (umfrage == true) {
				if (ja.contains(p) || nein.contains(p)) {
					p.sendMessage(msg + "You can only Vote once.");
				} else {
					nein.add(p);
					p.getServer().broadcastMessage(
							"§c" + p.getName() + " §bvoted for §4No§b.");
					p.sendMessage("§aYou successfully voted for:§4 No");
				}
			} else {
				p.sendMessage(poll + "There is no active poll at the moment.");
			}
		}

		return true;
	}

}

/*
 * Drives SP_2 polls through the stub server: an operator's question is broadcast, players answer y
 * or n, and after the poll's ticks everyone online gets the tally as a No line then a Yes line.
 */
package SP;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class SP_2Test {

	/**
	 * Built before the players, whose constructors join this server's list of online players.
	 */
	Server server = new Server();
	SP_2 sp = new SP_2();
	Player op = new Player("op", true);
	Player bob = new Player("bob", false);
	String noPoll = sp.poll + "There is no active poll at the moment.";

	void run(CommandSender p, String... line) {
		sp.onCommand(p, new Command(line[0]), line[0], Arrays.copyOfRange(line, 1, line.length));
	}

	/**
	 * Ticks seconds times 20 times, then expects exactly the tally on the next tick; 16 gives 320
	 * quiet ticks before the checked one.
	 */
	void endsAfter(int seconds, int no, int yes) {
		for (int i = 0; i < seconds * 20; i++) {
			Bukkit.getScheduler().tick();
		}
		bob.messages.clear();
		Bukkit.getScheduler().tick();
		assertEquals(Arrays.asList(sp.poll + " §4§lNo:§c " + no, sp.poll + " §2§lYes:§a " + yes), bob.messages);
	}

	@Test
	public void pollFromStartToEnd() {
		op.level = 9;
		run(op, "poll", "Is", "it", "ok");
		assertTrue(bob.messages.contains(sp.poll + "Is it ok"));
		// The expected 1 No and 1 Yes match each player's first vote; the later repeats and
		// changes leave the count as it was.
		run(bob, "y");
		run(op, "n");
		run(bob, "y");
		run(bob, "n");
		run(op, "y");
		run(op, "n");
		Bukkit.getOnlinePlayers().remove(op);
		endsAfter(16, 1, 1);
		assertEquals(0, op.level);
		run(bob, "y");
		assertTrue(bob.messages.contains(noPoll));
		run(op, "poll", "Hi");
		run(op, "poll", "Hi");
		run(bob, "n");
		run(op, "y");
		endsAfter(11, 1, 1);
	}

	@Test
	public void refusals() {
		run(op, "poll");
		run(bob, "poll", "Hi");
		run(bob, "n");
		run(new CommandSender() {}, "y");
		assertEquals(Arrays.asList(sp.poll + "Use:§c /poll <Question>"), op.messages);
		assertEquals(Arrays.asList(noPoll), bob.messages);
		// A start index equal to the array's length gives null.
		assertNull(SP_2.buildMessage(new String[] { "a" }, 1));
	}
}

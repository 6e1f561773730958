/*
 * Checks Chrono against real sleeps. No time passes before start, pause freezes the count, start
 * after pause continues it, stop freezes it, and start after stop resets it. Expected values are
 * whole seconds compared with zero tolerance: 1 after 1.3 s and 3 after 2.6 s fit rounding to the
 * nearest second.
 */
package com.fennedor.ginnarr.univers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChronoTest {

	private static void attendre(long ms) throws InterruptedException {
		Thread.sleep(ms);
	}

	@Test
	public void lePauseRetientLeTempsQueLaRepriseContinueEtLArretFige() throws InterruptedException {
		Chrono chrono = new Chrono();
		assertFalse(chrono.estStart());
		attendre(600);
		assertEquals(0f, chrono.getSeconds(), 0f);

		chrono.start();
		attendre(1300);
		chrono.pause();
		assertTrue(chrono.estPause());
		assertEquals(1f, chrono.getSeconds(), 0f);
		attendre(1300);
		assertEquals(1f, chrono.getSeconds(), 0f);

		// Starting again after a pause continues from the paused value instead of restarting.
		chrono.start();
		assertTrue(chrono.estStart());
		attendre(1300);
		chrono.stop();
		assertFalse(chrono.estStart());
		assertEquals(3f, chrono.getSeconds(), 0f);
		attendre(600);
		assertEquals(3f, chrono.getSeconds(), 0f);

		// Unlike start after pause, start after stop begins again from zero.
		chrono.start();
		assertEquals(0f, chrono.getSeconds(), 0f);
	}
}

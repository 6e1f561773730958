/*
 * Measures play time in milliseconds from System.currentTimeMillis, with start, pause and stop.
 * tempsCourant holds the running segment since tempsInit, and dernierTemps adds up earlier
 * segments across pauses; getSeconds sums the two and rounds to whole seconds.
 */
package com.fennedor.ginnarr.univers;

public class Chrono {

/**
 * Attributs
 */
	private long tempsInit;
	private long tempsCourant;
	private long dernierTemps;
	private boolean start;
	private boolean pause;
/**
 * Constructeur
 */
	public Chrono() {
		this.initialiser();
	}
	protected void initialiser() {
		this.tempsInit = System.currentTimeMillis();
		this.tempsCourant = 0;
		this.dernierTemps = 0;
		this.start = false;
		this.pause = false;
	}
/**
 * MÃ©thodes d'actions
 */
	public boolean estStart() {
		return this.start;
	}
	public boolean estPause() {
		return this.pause;
	}
	public float getSeconds() {
		this.setTime();
		// For example, 1500 ms of running, a pause, then 1200 ms more gives 2700 ms, which is 2.7
		// and rounds to 3.
		float seconds = Math.round((this.dernierTemps + this.tempsCourant)/1000f);
		return seconds;
	}
	private void setTime() {
		if(this.start) {
			// Updated only while running, so paused or stopped time stays frozen.
			this.tempsCourant = System.currentTimeMillis() - this.tempsInit;
		}
	}
	public void start() {
		this.tempsInit = System.currentTimeMillis();
		this.tempsCourant = 0;
		// Resuming from a pause keeps the time built up so far; otherwise the count starts again
		// from zero.
		if(!this.pause) {
			this.dernierTemps = 0;
		}
		this.start = true;
		this.pause = false;
	}
	public void pause() {
		this.setTime();
		this.dernierTemps = this.dernierTemps + this.tempsCourant;
		this.tempsCourant = 0;
		this.start = false;
		this.pause = true;
	}
	public void stop() {
		this.setTime();
		this.tempsInit = System.currentTimeMillis();
		// Folds the built-up time into tempsCourant, so getSeconds keeps reporting the final total
		// after stop.
		this.tempsCourant = tempsCourant + this.dernierTemps;
		this.dernierTemps = 0;
		this.start = false;
		this.pause = false;
	}
}

/*
 * Loads one audio asset, chosen by a specification, as either a libGDX Music or a Sound, and
 * routes playback calls to whichever was created. The file path is built from a fixed root, the
 * type's sub-path and the asset reference, and the file is opened in the constructor, so Gdx must
 * already be running. For a Sound, volume and looping are only stored and take effect on the next
 * play(), because libGDX Sound receives them per call.
 */
package com.fennedor.ginnarr.config.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.fennedor.ginnarr.specifications.config.audio.AudioElementSP;
import com.fennedor.ginnarr.specifications.config.audio.AudioTypeSP;

public class AudioElement {
	
	private final AudioElementSP specification;
	private Music music;
	private Sound sound;
	private float soundVolume = 1;
	private boolean soundLoop = false;
	
	private static final String RACINE_AUDIO_PATH = "audio/";
	
	public AudioElement(AudioElementSP specification) {
		this.specification = specification;
		initialiser();
	}
	
	protected void initialiser() {
		
		String audioPath = getAudioPath();
		FileHandle audioFile = Gdx.files.internal(audioPath);
		
		// Exactly one of music and sound is left non-null, matching the type; every later method
		// switches on the same type and relies on that.
		switch (specification.getAudioType()) {
		case MUSIC: 
			this.music = Gdx.audio.newMusic(audioFile);
			this.sound = null;
			break;
		case SOUND:
			this.music = null;
			this.sound = Gdx.audio.newSound(audioFile);
			break;
		}
	}
	
	private String getAudioPath() {
		String path = RACINE_AUDIO_PATH;
		AudioTypeSP type = specification.getAudioType();
		path += type.getTypePath();
		return path + specification.getAudioRef();
	}
	
	
	public void dispose() {
		if (music != null) {
			music.dispose();
		}
		if (sound != null) {
			sound.dispose();
		}
	}
	
	public void play() {
		switch (specification.getAudioType()) {
		case MUSIC: 
			music.play();
			break;
		case SOUND:
			// Each loop() or play() call on a libGDX Sound starts a new instance, so calling
			// play() twice overlaps two copies.
			if (soundLoop) {
				sound.loop(soundVolume);
			} else  {
				sound.play(soundVolume);
			}
			break;
		}
	}
	
	public void pause() {
		switch (specification.getAudioType()) {
		case MUSIC: 
			music.pause();
			break;
		case SOUND:
			sound.pause();
			break;
		}
	}
	
	public void stop() {
		switch (specification.getAudioType()) {
		case MUSIC: 
			music.stop();
			break;
		case SOUND:
			sound.stop();
			break;
		}
	}
	
	public void setLooping(boolean isLooping) {
		switch (specification.getAudioType()) {
		case MUSIC: 
			music.setLooping(isLooping);
			break;
		case SOUND:
			this.soundLoop = isLooping;
			break;
		}
	}
	
	public void setVolume(float volume) {
		switch (specification.getAudioType()) {
		case MUSIC: 
			music.setVolume(volume);
			break;
		case SOUND:
			this.soundVolume = volume;
			break;
		}
	}
	
}

package com.fennedor.ginnarr.config.preferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.fennedor.ginnarr.NyGame;

/**
 * PreferencesManager : classe utilitaire pour le stockage de préférences de
 * l'utilisateur final basées sur LibGDX.
 */
public class PreferencesManager {

	/**
	 * This is the backing LibGDX store, one per manager; every setter and reset flushes it.
	 */
	private Preferences fichier;
	private String preferencesRef;
	
	
	
	public PreferencesManager(String classRef) {
		// The store name is built from classRef, for example "Audio" gives
		// "ginnarr_01_Audio.data". Managers built with the same classRef share one store. Changing
		// the prefix or suffix leaves previously saved values unreachable, so every read falls
		// back to its default.
		preferencesRef = NyGame.ID_GAME_SAVE+"_"+classRef+".data";
		// Gdx.app must already exist, so a manager can only be built once the LibGDX application
		// has started.
		fichier = Gdx.app.getPreferences(preferencesRef);
	}
	
	
	
	// ===============================
	//     getters & setters
	// ===============================
	
	/**
	 * @param ref : la référence de la préférence à récupérer.
	 * @return : la valeur stockée pour la préférence indiquée.
	 */
	public int getInt(PrefRefs ref) {
		// An absent key returns the reference's default without storing it, so nothing is written
		// until a setter or reset runs.
		return fichier.getInteger(ref.getKey(), ref.getDefautInt());
	}
	/**
	 * @param ref : la référence de la préférence à récupérer.
	 * @return : la valeur stockée pour la préférence indiquée.
	 */
	public int getInt(PrefRefs ref, int indice) {
		// Indexed keys are the key followed by the decimal index with no separator: key "score"
		// with index 12 gives "score12". Key "score1" with index 2 gives the same name, so both
		// pairs share one entry. A negative index adds a minus sign, as in "score-1".
		String reference = ref.getKey()+indice;
		return fichier.getInteger(reference, ref.getDefautInt());
	}
	
	/**
	 * @param ref : la référence de la préférence à récupérer.
	 * @return : la valeur stockée pour la préférence indiquée.
	 */
	public float getFloat(PrefRefs ref) {
		return fichier.getFloat(ref.getKey(), ref.getDefautFloat());
	}
	/**
	 * @param ref : la référence de la préférence à récupérer.
	 * @return : la valeur stockée pour la préférence indiquée.
	 */
	public float getFloat(PrefRefs ref, int indice) {
		String reference = ref.getKey()+indice;
		return fichier.getFloat(reference, ref.getDefautFloat());
	}
	
	/**
	 * @param ref : la référence de la préférence à récupérer.
	 * @return : la valeur stockée pour la préférence indiquée.
	 */
	public boolean getBoolean(PrefRefs ref) {
		return fichier.getBoolean(ref.getKey(), ref.getDefautBoolean());
	}
	/**
	 * @param ref : la référence de la préférence à récupérer.
	 * @return : la valeur stockée pour la préférence indiquée.
	 */
	public boolean getBoolean(PrefRefs ref, int indice) {
		String reference = ref.getKey()+indice;
		return fichier.getBoolean(reference, ref.getDefautBoolean());
	}
	
	/**
	 * @param ref : la référence de la préférence à récupérer.
	 * @return : la valeur stockée pour la préférence indiquée.
	 */
	public String getString(PrefRefs ref) {
		return fichier.getString(ref.getKey(), ref.getDefautString());
	}
	/**
	 * @param ref : la référence de la préférence à récupérer.
	 * @return : la valeur stockée pour la préférence indiquée.
	 */
	public String getString(PrefRefs ref, int indice) {
		String reference = ref.getKey()+indice;
		return fichier.getString(reference, ref.getDefautString());
	}
	
	
	/**
	 * @param refId : la référence de la préférence à récupérer.
	 * @return : la valeur stockée pour la préférence indiquée.
	 */
	public int getId(PrefRefs refId) {
		// Ids live in the same integer entries as getInt. An id and an int saved under one key are
		// the same value; only the fallback default differs.
		return fichier.getInteger(refId.getKey(), refId.getDefautId());
	}
	/**
	 * @param refId : la référence de la préférence à récupérer.
	 * @return : la valeur stockée pour la préférence indiquée.
	 */
	public int getId(PrefRefs refId, int indice) {
		String reference = refId.getKey()+indice;
		return fichier.getInteger(reference, refId.getDefautId());
	}
	
	
	/**
	 * Enregistre, pour la reférence indiquée la valeur indiquée.
	 * @param ref : référence de la préférence à enregistrer.
	 * @param valeur : valeur à associer.
	 */
	public void setInt(PrefRefs ref, int valeur) {
		// Flushing right after the put persists each value at once, since LibGDX only writes
		// changes to storage on flush. Each setter therefore writes the store once per call.
		fichier.putInteger(ref.getKey(), valeur);
		fichier.flush();
	}
	/**
	 * Enregistre, pour la reférence indiquée la valeur indiquée.
	 * @param ref : référence de la préférence à enregistrer.
	 * @param valeur : valeur à associer.
	 */
	public void setInt(PrefRefs ref, int indice, int valeur) {
		String reference = ref.getKey()+indice;
		fichier.putInteger(reference, valeur);
		fichier.flush();
	}
	
	/**
	 * Enregistre, pour la reférence indiquée la valeur indiquée.
	 * @param ref : référence de la préférence à enregistrer.
	 * @param valeur : valeur à associer.
	 */
	public void setFloat(PrefRefs ref, float valeur) {
		fichier.putFloat(ref.getKey(), valeur);
		fichier.flush();
	}
	/**
	 * Enregistre, pour la reférence indiquée la valeur indiquée.
	 * @param ref : référence de la préférence à enregistrer.
	 * @param valeur : valeur à associer.
	 */
	public void setFloat(PrefRefs ref, int indice, float valeur) {
		String reference = ref.getKey()+indice;
		fichier.putFloat(reference, valeur);
		fichier.flush();
	}
	
	/**
	 * Enregistre, pour la reférence indiquée la valeur indiquée.
	 * @param ref : référence de la préférence à enregistrer.
	 * @param valeur : valeur à associer.
	 */
	public void setBoolean(PrefRefs ref, boolean valeur) {
		fichier.putBoolean(ref.getKey(), valeur);
		fichier.flush();
	}
	/**
	 * Enregistre, pour la reférence indiquée la valeur indiquée.
	 * @param ref : référence de la préférence à enregistrer.
	 * @param valeur : valeur à associer.
	 */
	public void setBoolean(PrefRefs ref, int indice, boolean valeur) {
		String reference = ref.getKey()+indice;
		fichier.putBoolean(reference, valeur);
		fichier.flush();
	}
	
	/**
	 * Enregistre, pour la reférence indiquée la valeur indiquée.
	 * @param ref : référence de la préférence à enregistrer.
	 * @param valeur : valeur à associer.
	 */
	public void setString(PrefRefs ref, String valeur) {
		fichier.putString(ref.getKey(), valeur);
		fichier.flush();
	}
	/**
	 * Enregistre, pour la reférence indiquée la valeur indiquée.
	 * @param ref : référence de la préférence à enregistrer.
	 * @param valeur : valeur à associer.
	 */
	public void setString(PrefRefs ref, int indice, String valeur) {
		String reference = ref.getKey()+indice;
		fichier.putString(reference, valeur);
		fichier.flush();
	}
	
	
	/**
	 * Enregistre, pour la reférence indiquée la valeur indiquée.
	 * @param refId : référence de la préférence à enregistrer.
	 * @param valeur : valeur à associer.
	 */
	public void setId(PrefRefs refId, int valeur) {
		fichier.putInteger(refId.getKey(), valeur);
		fichier.flush();
	}
	/**
	 * Enregistre, pour la reférence indiquée la valeur indiquée.
	 * @param refId : référence de la préférence à enregistrer.
	 * @param valeur : valeur à associer.
	 */
	public void setId(PrefRefs refId, int indice, int valeur) {
		String reference = refId.getKey()+indice;
		fichier.putInteger(reference, valeur);
		fichier.flush();
	}
	
	
	// ====================================
	//     Remise à zéro des préférences
	// ====================================
	
	/**
	 * Effectue une remise à zéro (récupération du défaut associé) pour la ou les préférences demandées.
	 * @param ref : préférence à réinitialiser.
	 */
	public int resetInt(PrefRefs ref) {
		// The default is written explicitly rather than the key being removed. Later reads return
		// this stored value even if getDefautInt later returns something else. The same default is
		// also returned to the caller.
		fichier.putInteger(ref.getKey(), ref.getDefautInt());
		fichier.flush();
		return ref.getDefautInt();
	}
	/**
	 * Effectue une remise à zéro (récupération du défaut associé) pour la ou les préférences demandées.
	 * @param ref : préférence à réinitialiser.
	 */
	public int resetInt(PrefRefs ref, int indice) {
		String reference = ref.getKey()+indice;
		fichier.putInteger(reference, ref.getDefautInt());
		fichier.flush();
		return ref.getDefautInt();
	}
	
	/**
	 * Effectue une remise à zéro (récupération du défaut associé) pour la ou les préférences demandées.
	 * @param ref : préférence à réinitialiser.
	 */
	public float resetFloat(PrefRefs ref) {
		fichier.putFloat(ref.getKey(), ref.getDefautFloat());
		fichier.flush();
		return ref.getDefautFloat();
	}
	/**
	 * Effectue une remise à zéro (récupération du défaut associé) pour la ou les préférences demandées.
	 * @param ref : préférence à réinitialiser.
	 */
	public float resetFloat(PrefRefs ref, int indice) {
		String reference = ref.getKey()+indice;
		fichier.putFloat(reference, ref.getDefautFloat());
		fichier.flush();
		return ref.getDefautFloat();
	}
	
	/**
	 * Effectue une remise à zéro (récupération du défaut associé) pour la ou les préférences demandées.
	 * @param ref : préférence à réinitialiser.
	 */
	public Boolean resetBoolean(PrefRefs ref) {
		// The primitive default is boxed into a Boolean on return, so the result is never null.
		fichier.putBoolean(ref.getKey(), ref.getDefautBoolean());
		fichier.flush();
		return ref.getDefautBoolean();
	}
	/**
	 * Effectue une remise à zéro (récupération du défaut associé) pour la ou les préférences demandées.
	 * @param ref : préférence à réinitialiser.
	 */
	public Boolean resetBoolean(PrefRefs ref, int indice) {
		String reference = ref.getKey()+indice;
		fichier.putBoolean(reference, ref.getDefautBoolean());
		fichier.flush();
		return ref.getDefautBoolean();
	}
	
	/**
	 * Effectue une remise à zéro (récupération du défaut associé) pour la ou les préférences demandées.
	 * @param ref : préférence à réinitialiser.
	 */
	public String resetString(PrefRefs ref) {
		fichier.putString(ref.getKey(), ref.getDefautString());
		fichier.flush();
		return ref.getDefautString();
	}
	/**
	 * Effectue une remise à zéro (récupération du défaut associé) pour la ou les préférences demandées.
	 * @param ref : préférence à réinitialiser.
	 */
	public String resetString(PrefRefs ref, int indice) {
		String reference = ref.getKey()+indice;
		fichier.putString(reference, ref.getDefautString());
		fichier.flush();
		return ref.getDefautString();
	}
	
	
	/**
	 * Effectue une remise à zéro (récupération du défaut associé) pour la ou les préférences demandées.
	 * @param refId : préférence à réinitialiser.
	 */
	public int resetId(PrefRefs refId) {
		fichier.putInteger(refId.getKey(), refId.getDefautId());
		fichier.flush();
		return refId.getDefautId();
	}
	/**
	 * Effectue une remise à zéro (récupération du défaut associé) pour la ou les préférences demandées.
	 * @param refId : préférence à réinitialiser.
	 */
	public int resetId(PrefRefs refId, int indice) {
		String reference = refId.getKey()+indice;
		fichier.putInteger(reference, refId.getDefautId());
		fichier.flush();
		return refId.getDefautId();
	}
}

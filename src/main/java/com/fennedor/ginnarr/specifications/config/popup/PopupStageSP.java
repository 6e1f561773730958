/*
 * Lists the popup specifications, each keyed by an integer id, with a background canvas, an
 * optional interaction canvas, a delay and an action duration. The five-argument constructor marks
 * the interaction canvas as present. The other constructors store GraphElementSP.NA with the flag
 * false, and the two-argument form also defaults the delay to 0 and the duration to 1.
 * getSpecification turns an id into its constant and falls back to QUITTER_ACTIVITY for an unknown
 * id.
 */
package com.fennedor.ginnarr.specifications.config.popup;

import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;

import java.util.HashMap;
import java.util.Map;

public enum PopupStageSP
{
	// idpopup, spriteFond, spriteInteraction, delaiTemporisation, dureeAction
	QUITTER_ACTIVITY(1, GraphElementSP.POPUP_SIMPLE, 0f, 0f),
	CHARGEMENT_EN_COURS(2, GraphElementSP.POPUP_SIMPLE, 0f, 0f),
	/**
	 * This is the only constant built with an interaction canvas, so estCaptureInteractionPrevu
	 * returns true for it and false for the other three.
	 */
	NIVEAU_MESSAGE(100, GraphElementSP.POPUP_NIVEAU_MESSAGE, GraphElementSP.TOILE_CALQUE_TRANSPARENT, 0f, 0f),
	PAUSE_OPTIONS(101, GraphElementSP.POPUP_PAUSE_OPTIONS, 0f, 0f);
	
	/**
	 * Returned by getDefault and by getSpecification when the id is not found.
	 */
	private final static PopupStageSP SP_DEFAULT = PopupStageSP.QUITTER_ACTIVITY;
	
	private int id;
	
	private GraphElementSP toileFond;
	private GraphElementSP toileInteraction;
	private boolean indToileInteraction;
	
	private float delaiTemporisation;
	private float dureeAction;
	
	private PopupStageSP(int id, GraphElementSP fondSP, GraphElementSP interactionSP, float delaiTemporisation, float dureeAction)
	{
		this.id = id;
		this.toileFond = fondSP;
		this.toileInteraction = interactionSP;
		this.indToileInteraction = true;
		
		this.delaiTemporisation = delaiTemporisation;
		this.dureeAction = dureeAction;
	}

	private PopupStageSP(int id, GraphElementSP fondSP, float delaiTemporisation, float dureeAction)
	{
		this.id = id;
		this.toileFond = fondSP;
		this.toileInteraction = GraphElementSP.NA;
		this.indToileInteraction = false;
		
		this.delaiTemporisation = delaiTemporisation;
		this.dureeAction = dureeAction;
	}

	private PopupStageSP(int id, GraphElementSP fondSP)
	{
		this.id = id;
		this.toileFond = fondSP;
		this.toileInteraction = GraphElementSP.NA;
		this.indToileInteraction = false;
		this.delaiTemporisation = 0.0f;
		// Unlike the four-argument form, this one gives a non-zero default duration of 1.
		this.dureeAction = 1f;
	}

	public int getId()
	{
		return this.id;
	}

	public static PopupStageSP getDefault()
	{
		return PopupStageSP.SP_DEFAULT;
	}
	
	public static PopupStageSP getSpecification(int id)
	{
		PopupStageSP result = PopupStageSP.SP_DEFAULT;
		
		// The map is rebuilt from values() on each call; if two constants shared an id, put would
		// keep the later one in declaration order.
		Map<Integer, PopupStageSP> specMap = new HashMap<Integer, PopupStageSP>();
		for (PopupStageSP spec : PopupStageSP.values())
			specMap.put(spec.id, spec);
			
		// For example, id 101 gives PAUSE_OPTIONS, while id 3 is absent and leaves result at
		// QUITTER_ACTIVITY.
		if (specMap.containsKey(id))
			result = specMap.get(id);
		
		return result;
	}
	
	public GraphElementSP getToileFond()
	{
		return this.toileFond;
	}

	public GraphElementSP getToileInteraction()
	{
		return this.toileInteraction;
	}
	
	public boolean estCaptureInteractionPrevu()
	{
		return this.indToileInteraction;
	}
	
	public float getDelaiTemporisation()
	{
		return this.delaiTemporisation;
	}

	public float getDureeAction()
	{
		return this.dureeAction;
	}

}

/*
 * Appends a portal item's descriptive properties to a caller's parameter list as named form
 * fields, for use by both the add and the update requests. With forceReset false, null text fields
 * and empty tag or keyword lists are skipped. With forceReset true, they are sent as empty strings
 * instead. The extent is sent only when the item has one, whatever forceReset says. Tags and type
 * keywords are each sent as a single comma-and-space joined string.
 */
package com.esri.arcgisruntime.internal.net.http.request.portal;

import com.esri.arcgisruntime.internal.param.RequestParam;
import com.esri.arcgisruntime.internal.param.query.QueryParam;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;
import java.util.Locale;

public class ItemFormFields {
	private static final String ACCESS_INFORMATION = "accessInformation";
	private static final String DESCRIPTION = "description";
	private static final String SNIPPET = "snippet";
	private static final String TITLE = "title";
	private static final String LICENSE_INFO = "licenseInfo";
	private static final String EXTENT = "extent";
	private static final String TAGS = "tags";
	private static final String TYPE_KEYWORDS = "typeKeywords";	
	
	/**
	 * Only appends to params and never removes, so the caller controls order and any duplicates.
	 * getTags and getTypeKeywords must not return null, because their sizes are read
	 * unconditionally.
	 */
	public static void addItemProperties(List<RequestParam> params, PortalItem portalItem, boolean forceReset) {
		if (portalItem.getAccessInformation() != null) {
			params.add(new QueryParam(ACCESS_INFORMATION, portalItem.getAccessInformation()));
		}else if (forceReset){
			params.add(new QueryParam(ACCESS_INFORMATION, ""));
		}
		if (portalItem.getDescription() != null) {
			params.add(new QueryParam(DESCRIPTION, portalItem.getDescription()));
		}else if (forceReset){
			params.add(new QueryParam(DESCRIPTION, ""));
		}
		if (portalItem.getSnippet() != null) {
			params.add(new QueryParam(SNIPPET, portalItem.getSnippet()));
		}else if (forceReset){
			params.add(new QueryParam(SNIPPET, ""));
		}
		
		if (portalItem.getTitle() != null) {
			params.add(new QueryParam(TITLE, portalItem.getTitle()));
		}else if (forceReset){
			params.add(new QueryParam(TITLE, ""));
		}
		
		if (portalItem.getAccessAndUseConstraintsHtml() != null) {
			params.add(new QueryParam(LICENSE_INFO, portalItem.getAccessAndUseConstraintsHtml()));
		}else if (forceReset){
			params.add(new QueryParam(LICENSE_INFO, ""));
		}
		
		Envelope env = portalItem.getExtent();
		if (env != null) {
			// Locale.US keeps the decimal point as '.', so it cannot clash with the comma
			// separators; %f gives six decimals, so the envelope (-118.5, 33.7, -117.9, 34.3)
			// becomes "-118.500000, 33.700000, -117.900000, 34.300000".
			String rectText = String.format(Locale.US, "%f, %f, %f, %f", env.getXMin(), env.getYMin(), env.getXMax(), env.getYMax());
			params.add(new QueryParam(EXTENT, rectText));
		}
		List<String> tags = portalItem.getTags();
		StringBuilder tagString = new StringBuilder();
		// The separator goes before every element except the first, so ["a", "b", "c"] becomes "a,
		// b, c" and an empty list becomes "".
		for (int i = 0; i < tags.size(); i++) {
			if (i > 0) {
				tagString.append(", ");
			}
			tagString.append(tags.get(i));
		}
		// An empty tag list adds nothing unless forceReset is set, in which case an empty tags
		// field is sent.
		if (forceReset || tags.size() > 0){
			params.add(new QueryParam(TAGS, tagString.toString()));
		}
		
		List<String> keywords = portalItem.getTypeKeywords();
		StringBuilder keywordString = new StringBuilder();
		for (int i = 0; i < keywords.size(); i++) {
			if (i > 0) {
				keywordString.append(", ");
			}
			keywordString.append(keywords.get(i));
		}
		// Same rule as for tags: an empty keyword list is sent as an empty string only when
		// forceReset is set.
		if (forceReset || keywords.size() > 0){
			params.add(new QueryParam(TYPE_KEYWORDS, keywordString.toString()));
		}
	}

}

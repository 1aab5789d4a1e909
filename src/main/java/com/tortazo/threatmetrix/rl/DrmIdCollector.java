/*
 * Stores a DRM ID fetched from DrmIdProvider in loadDrmId, and copies it into the profile map
 * under the DRM_ID key in collectData. loadDrmId must therefore run first for anything to be
 * written.
 */
package com.tortazo.threatmetrix.rl;

import com.tortazo.threatmetrix.rl.tmxprofiling.ProfileKey;
import com.tortazo.threatmetrix.rl.tmxprofiling.DrmIdProvider;
import com.tortazo.threatmetrix.rl.tmxprofiling.StringUtils;
import com.tortazo.threatmetrix.rl.tmxprofiling.BaseCollector;
import com.tortazo.threatmetrix.rl.tmxprofiling.CollectionContext;

import java.util.Map;

public class DrmIdCollector extends BaseCollector
{

	private String drmId;

	/**
	 * Creates a DRM ID collector.
	 */
	public DrmIdCollector(long millis, boolean togglable) {
		super(millis, togglable);
	}

	@Override
	public CollectorType getCollectorType() {
		return CollectorType.COLLECTOR_TYPE_DRM;
	}
	
	@Override
	public void collectData(Map<String, String> data) {
		// A null map is ignored, and nothing is written while drmId fails StringUtils.isNotEmpty.
		if (data != null && StringUtils.isNotEmpty(drmId)) {
			data.put(ProfileKey.DRM_ID.getKeyName(), drmId);
		}
	}

	@Override public void loadDrmId(CollectionContext context, Map<String, String> data) throws InterruptedException {
		drmId = DrmIdProvider.getDrmId();
	}
}

/*
 * Only holds BgEventType, which the Deserializer decodes from packed stored names.
 */
package com.quanoto.acconnect.application.domainmodel;

public class LogBookEntry {
	public enum BgEventType {
		BEFORE_MEAL, AFTER_MEAL, BEDTIME, FASTING
	}
}

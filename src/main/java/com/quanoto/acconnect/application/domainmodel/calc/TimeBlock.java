/*
 * Empty serializable class; stored lists of it keep each element's class.
 */
package com.quanoto.acconnect.application.domainmodel.calc;

import java.io.Serializable;

public class TimeBlock implements Serializable {
}

/*
 * Request body with a single status string, built through Lombok.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import lombok.Builder;

@Builder
public class SetCheckInAlertBO {
    String status;
}

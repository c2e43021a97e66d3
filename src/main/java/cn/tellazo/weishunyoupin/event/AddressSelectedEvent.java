/*
 * Wraps one address entity for delivery to event listeners, and the field stays public and
 * reassignable.
 */
package cn.tellazo.weishunyoupin.event;

import cn.tellazo.weishunyoupin.model.MyAddressEntity;

public class AddressSelectedEvent {
    public MyAddressEntity address;

    public AddressSelectedEvent(MyAddressEntity address) {
        this.address = address;
    }
}

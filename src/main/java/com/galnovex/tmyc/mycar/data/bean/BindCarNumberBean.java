/*
 * Serializable holder for a car number, an already-bound-online flag and a default-car flag.
 * Lombok generates the accessors, and the two-argument constructor leaves the default flag false.
 */
package com.galnovex.tmyc.mycar.data.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BindCarNumberBean implements Serializable {
    public static final long serialVersionUID = -916876800611603640L;
    public String carNumber = "";
    public boolean alreadyOnlineBind;
    public boolean isDefualtCar = false;

    public BindCarNumberBean(String carNumber, boolean alreadyOnlineBind) {
        this.carNumber = carNumber;
        this.alreadyOnlineBind = alreadyOnlineBind;
    }

}

/*
 * Declares no fields, so Lombok's @Data generates only equals, hashCode, toString and a
 * no-argument constructor.
 */
package com.galnovex.tmyc.main.bean.user;

import lombok.Data;

@Data
public class LoginUserBean {
}

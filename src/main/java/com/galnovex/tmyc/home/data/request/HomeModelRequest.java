package com.galnovex.tmyc.home.data.request;

import lombok.Data;

/**
 * 首页p模块数据
 *
 */
@Data
public class HomeModelRequest {
}

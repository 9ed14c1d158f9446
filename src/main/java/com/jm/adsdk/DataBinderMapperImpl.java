package com.jm.adsdk;

/**
 * Mapper of the ad SDK's module. The SDK has no data-bound layouts, so it maps like the base
 * library's: no bindings of its own, the same dependency mappers.
 */
public class DataBinderMapperImpl extends com.quaberel.base.DataBinderMapperImpl {
}

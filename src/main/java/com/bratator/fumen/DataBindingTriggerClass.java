package com.bratator.fumen;

/**
 * This class is a trigger to the {@link DataBinderMapperImpl} class generated at compile time by
 * the Android Data Binding library. When adding new custom bindings to the Data Binding Library,
 * this class must be updated for them to take effect in the library.
 */
public class DataBindingTriggerClass {
}

package com.bratator.fumen.resource.basic.model;

/**
 * Reply that carries only its status.
 */
public class SkitBean extends BasicBean {
}

/*
 * Logon settings keyed by PimUserInfoParameter; each can be set from a string, from another
 * parameter constant or from any object.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimUserInfoParameter;

/**
 * The settings a PimContainer logs on with.
 */
public interface PimUserInfo
{
    void set(PimUserInfoParameter pimUserInfoParameter, String szValue);

    void set(PimUserInfoParameter pimUserInfoParameter, PimUserInfoParameter aValue);

    void set(PimUserInfoParameter pimUserInfoParameter, Object oValue);
}

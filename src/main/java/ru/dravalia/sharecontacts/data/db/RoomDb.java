/*
 * Abstract database base declaring one accessor for the contact data-access object.
 */
package ru.dravalia.sharecontacts.data.db;

import a1.t_2;

abstract class RoomDb extends t_2 {
    public RoomDb() {}

    public abstract ContactDao getContactDao();
}

package com.fenvilin.android.data.wearables.garmin

class RoomPairedGarminDeviceRepository(
    private val dao: PairedGarminDeviceDao,
): PairedGarminDeviceRepository {

    override suspend fun setPairedDevice(device: PairedGarminDevice) {
        dao.deleteAll() // we only allow one paired device at a time, so first remove all devices
        dao.upsert(device)
    }

    override suspend fun clearPairedDevice() {
        dao.deleteAll()
    }

    override suspend fun getPairedDevice(): PairedGarminDevice? {
        // An empty table yields null; setPairedDevice keeps at most one row, so first is the only
        // one.
        return dao.getAll().firstOrNull()
    }
}

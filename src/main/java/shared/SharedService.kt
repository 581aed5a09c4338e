package shared

import app.palette.ColorRepository

/** The colour repository under the name that layoutdata.ServiceFactory's case 2 (app.supplier.ColorModule's binding) builds. */
class SharedService : ColorRepository()

package com.calroria.pixelmesh.gamefunctionwithbot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calroria.pixelmesh.R;
import com.calroria.pixelmesh.generalactivities.StartMenu;
import com.calroria.pixelmesh.decisionstuff.PlayFieldForDecisions;

import java.util.Random;

/**
 * Two-player flood game: the user grows a region from the top-left cell and the bot from the
 * bottom-right, each taking connected cells of a chosen colour.
 */
public class GameActivityWithBot extends Activity {
	
	//Количество ячеек 
	public static int fieldSize;
	//Массив подходящих цветов
	int[] colorArray;
	
	//Игровое поле, о котором писал в файле PlayFieldWithBot
	PlayFieldWithBot field; 
	
	//Сетка для расположения ячеек (иначе не разобраться с расположением:))
	GridLayout gridLayout;
	
	//Индиктор(в верхней части экрана) - два числа
	//Разделенные символом "/"
	TextView indicator;
	
	//Иконка "Перезапустить игру" в верхней части экрана 
	ImageView repeatImageViewIcon;
	
	//Общий слушатель для кнопок выбора цвета
	View.OnClickListener clicker; 
	
	// Set when the board is split; moves are ignored until a restart
	boolean gameOver;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Загрузка интерфейса 
		setContentView(R.layout.game_activity);
		
	    //Инициализация индикатора на UI
		indicator = (TextView)findViewById(R.id.progressTextView);
		
		//Инициализация иконки перезапуска на UI
		repeatImageViewIcon = (ImageView)findViewById(R.id.repeatImageView);
		
		//Назначение нашего слушателя
		clicker = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if (gameOver) return;
				//Получаем значение цвета на который нажал пользователь 
				//из массива доступных для игры цветов 
				int chosenColor =colorArray[(Integer)view.getTag()];
			  
				//Получаем цвет пользовательской угловой ячейки
				//и цвет ячейки бота
				ColorDrawable colorDraw = (ColorDrawable) (field.array[0][0].imageView.getBackground());
				// The corner colours are read before any repaint, so they are the colours both
				// sides held before this move.
				int colorOfView = colorDraw.getColor(); 
				
				ColorDrawable colorDraw2 = (ColorDrawable) (field.array[fieldSize - 1][fieldSize - 1].imageView.getBackground());
				int colorOfBot = colorDraw2.getColor();
				
				//Если пытаемся выбрать цвет верхней левой клетки
				//игра не производится и выводится соответствующий Toast
				if (chosenColor == colorOfView){
					// Choosing the user's own current colour would capture nothing, so the move is
					// refused and the bot does not move.
					Toast.makeText(GameActivityWithBot.this, getResources().getString(R.string.same_clor_choosen_title) , Toast.LENGTH_SHORT).show();
				}
				else{
						//Если пытаемся выбрать цвет нижней правой клетки
						//(которая изначально принадлежит боту) игра также
						//не производится и выводится соответствующий Toast
				        if (chosenColor == colorOfBot){
				        	// The bot's colour is refused too, because bot cells can never join
				        	// the user's region.
				        	Toast.makeText(GameActivityWithBot.this, getResources().getString(R.string.same_clor_bot_choosen_title) , Toast.LENGTH_SHORT).show();
				        }
			
				        else{
				            //Перекрашивание области пользователя (от верхней левой клетки)
				        	field.setColorToUser(colorArray[(Integer)view.getTag()]);
				            // The first setColorToUser repaints the user's region and clears
				            // isVisitedUser, so this fill starts fresh and spreads into neighbours
				            // that already have the new colour.
				            field.visitAsUser(0, 0, colorArray[(Integer)view.getTag()]);
				            // Called a second time to paint the newly captured cells and get the
				            // user's cell count; it clears the visited flags again.
				            int count1 = field.setColorToUser(colorArray[(Integer)view.getTag()]);
				            
	
				            //Ход бота: выбираем цвет, дающий наибольший результат
				            int comp = 0;
				            // Stays 0 if no candidate scores above 0, and then comp 0 is used even
				            // if colorArray[0] was skipped below.
				            int segMax = 0;
				            // Six matches the six colour buttons; colorArray must hold at least
				            // six entries.
				            for (int i = 0; i<6; i++){ 
					            	// The bot never picks the colour the user just took or its own
					            	// current colour.
					            	if ((colorArray[i] != chosenColor) && (colorArray[i] != colorOfBot)){
					            		// A fresh copy of the field is built for each candidate,
					            		// so trying one colour does not change the live board.
					            		PlayFieldForDecisions playFieldForDecisions = new PlayFieldForDecisions(field);
								        int result = playFieldForDecisions.countWinningSteps(colorArray[i]);
								        // Strict greater-than keeps the earlier index when two
								        // colours tie.
								        if (result > segMax){
								        	comp = i;
								        	segMax = result;
								        }
					            	} 
				            } 
			
				           
				            //Закрашивание нижней правой клетки(теперь она на стороне бота)
				            field.setColorToBot(colorArray[comp]);
				            // Same repaint, fill, repaint order as the user's move, starting from
				            // the bottom-right corner.
				            field.visitAsBot(fieldSize - 1, fieldSize - 1, colorArray[comp]);
				            
				            //Добавление счетчика и отображение его на UI
				            int count2 = field.setColorToBot(colorArray[comp]);
				            updateMenuTitle(count1, count2);
				            
			
				            //Если поле полностью поделено, проверяем,
				            //выиграл пользователь или бот, и выводим соответствующий dialog
				            if ((count1 + count2) == fieldSize*fieldSize){
				                gameOver = true;
				                // A tie counts as a loss, and only user wins are saved.
				                if (count1>count2){
				                	showCustomDialog(getResources().getString(R.string.congratulations_title), 
				                			getResources().getString(R.string.congratulations_message), 
				                			getResources().getString(R.string.congratulations_yes), 
				                			getResources().getString(R.string.congratulations_no), 
				                			2);
				                	writeReportToPrefs(count1);
				                } else
				                	showCustomDialog(getResources().getString(R.string.lost_title), 
				                			getResources().getString(R.string.lost_message), 
				                			getResources().getString(R.string.lost_yes), 
				                			getResources().getString(R.string.lost_no), 
				                			2);
				            }
				
				        }
				    }
				}
		  };
		  	
		  //назначение слушателя иконке "Перезапустить"
		  repeatImageViewIcon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					//Всплывающий диалог с подтверждением нажатия:
					showCustomDialog(getResources().getString(R.string.repeat_game_title), 
							getResources().getString(R.string.repeat_game_message), 
							getResources().getString(R.string.repeat_game_yes),  
							getResources().getString(R.string.repeat_game_no), 
							1);
				}
			});
		  
		  
		  //---------------------------------------------------------
		  //-----------------INITIALIZE FIELD------------------------
		  //---------------------------------------------------------  	
							
		//Инициализция массива отдельно от поля, выбор схемы
		//цветов из настроек
		initializeColorArray();
		    
		//Создание поля и кнопок выбора цвета
		setDisplay();
		    
		//Проверка, нет ли на поле сразу нескких 
		//последоваательных ячеек одного цвета
		repaintHalfButtons();
		    
		//Начальный захват угловых областей игрока и бота
		setStartupColor();
		   
		//Показ рекламы, если пользователь
		//не ввел соответствующий промо-код
		showAdMobBanner();	  
	}
	
	
	
	//Запись результатов игры с ботом
	private void writeReportToPrefs(int count1){
		// Records are stored as strings in the default shared preferences, one key pair for each
		// field size.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		//Выбираем ключи рекорда и числа побед по размеру поля



   		int idScore = 0;
		int idWin = 0;
		// fieldSize is always 12, 15 or 25 (see setDisplay), so exactly one branch sets the keys.
		if (fieldSize == 12){
			idScore = R.string.small_field_lightbot_score_key;
			idWin = R.string.small_field_lightbot_wins_key;
		}
		
		
		if (fieldSize == 15){
			idScore = R.string.medium_field_lightbot_score_key;
			idWin = R.string.medium_field_lightbot_wins_key;
		}
		
		
		if (fieldSize == 25){
			idScore = R.string.big_field_lightbot_score_key;
			idWin = R.string.big_field_lightbot_wins_key;
		}
		
		
		
		SharedPreferences.Editor ed = sp.edit();
		// With the default "-10000", the first win always sets a record.
		String prevScore = sp.getString(getResources().getString(idScore),"-10000");
		int prevScoreInt = Integer.parseInt(prevScore);
		if (prevScoreInt<count1){
			ed.putString(getResources().getString(idScore), 
					String.valueOf(count1));			
		}
		
		String wins = sp.getString(getResources().getString(idWin),"0");
		// Every call adds one win; it is only called when count1 > count2.
		String winsToWrite = String.valueOf(Integer.parseInt(wins) + 1);
		ed.putString(getResources().getString(idWin), 
				winsToWrite);

		//Выполняем коммит
		ed.commit();

	}
	
	//Начальный захват угловых областей игрока и бота
	//по текущим цветам их угловых клеток
	private void setStartupColor(){
		//Действия с цветом игрока
		ColorDrawable colorDraw = (ColorDrawable) (field.array[0][0].imageView.getBackground());
		int colorOfView = colorDraw.getColor(); 
		// No repaint runs before this fill, so the visited flags must already be clear;
		// repaintButtons clears them before a restart.
		field.visitAsUser(0, 0, colorOfView);
		int count1 = field.setColorToUser(colorOfView);
		
		//Действия с цветом бота
		ColorDrawable colorDrawBot = (ColorDrawable) (field.array[fieldSize - 1][fieldSize - 1].imageView.getBackground());
		int colorOfViewBot = colorDrawBot.getColor(); 
		field.visitAsBot(fieldSize - 1, fieldSize - 1, colorOfViewBot);
		// The user's region is filled first, and the bot fill skips isUser cells, so if the
		// corners are connected by one colour, the user takes the shared area.
		int count2 = field.setColorToBot(colorOfViewBot);
		updateMenuTitle(count1, count2);
	}
	
	
	
	//Перекрашивание поля случайными цветами
	//и сброс состояния всех клеток
	private void repaintButtons(){
	// Fills the existing cells again in place; it does not create new views, so the grid keeps its
	// size until the activity is recreated.
	for (int i=0; i<fieldSize; i++)
	 for (int j=0; j<fieldSize; j++){
	 	   // A new Random for every cell only adds overhead, since each seeds itself separately.
	 	   Random rand = new Random(); 
	 	   int colorIndex = rand.nextInt(6);
	 	   
		   field.array[i][j].imageView.setBackgroundColor(colorArray[colorIndex]);
		   field.array[i][j].isUser = false;
		   field.array[i][j].isVisitedUser = false;
		   field.array[i][j].isBot = false;
		   field.array[i][j].isVisitedBot = false;
		   
	     }
	// Same smoothing pass as at first setup, so restarted boards follow the same rule.
	repaintHalfButtons();
	}
	
	//Перекрашивает внутренние клетки, совпадающие по цвету
	//с двумя соседями; возвращает число перекрашенных клеток

	private int repaintHalfButtons(){
	int returnCounter = 0;
	// Only inner cells are checked, so all four neighbours exist; edge and corner cells are never
	// repainted here.
	for (int i = 1; i<fieldSize - 1; i++)
		for (int j = 1; j<fieldSize - 1; j++){
			int counter = 0;
			ColorDrawable colorDraw = (ColorDrawable) (field.array[i][j].imageView.getBackground());
			int colorCurrent = colorDraw.getColor();
			colorDraw = (ColorDrawable) (field.array[i-1][j].imageView.getBackground());
			int colorCurrentDown = colorDraw.getColor();
			colorDraw = (ColorDrawable) (field.array[i+1][j].imageView.getBackground());
			int colorCurrentUp = colorDraw.getColor();
			colorDraw = (ColorDrawable) (field.array[i][j-1].imageView.getBackground());
			int colorCurrentLeft = colorDraw.getColor();
			colorDraw = (ColorDrawable) (field.array[i][j+1].imageView.getBackground());
			int colorCurrentRight = colorDraw.getColor();
			
				//если она совпадает с двумя соседями
				//меняем цвет центральной ячейки
				if ((colorCurrent == colorCurrentUp)&&(colorCurrent == colorCurrentDown)
						||(
						(colorCurrent == colorCurrentLeft)&&(colorCurrent == colorCurrentRight)
						)||
						(
						(colorCurrent == colorCurrentLeft)&&(colorCurrent == colorCurrentUp)
						)||
						(
						(colorCurrent == colorCurrentLeft)&&(colorCurrent == colorCurrentDown)
						)||
						(
						(colorCurrent == colorCurrentRight)&&(colorCurrent == colorCurrentUp)
						)||
					(
						(colorCurrent == colorCurrentRight)&&(colorCurrent == colorCurrentDown)
					)
				){
					// Takes the first scheme colour that differs from the centre, which is index 0
					// or 1; the new colour may still match other neighbours, and the pass runs
					// only once.
					while (colorArray[counter] == colorCurrent){
						counter++;
						}
				field.array[i][j].imageView.setBackgroundColor(colorArray[counter]);
				// The returned count is ignored by both callers.
				returnCounter++;
				}
				}
				return returnCounter;
	}
	
	
	//----------------------------------------------
	//-----COUNTER------------------UPDATE------------
	//----------------------------------------------
	
	//Метод без комментариев (который вызывается каждый 
	//раз при нажатии на кнопку)
	private void updateMenuTitle(int count1, int count2) {
		indicator.setText(
				new StringBuilder()
				.append(count1)
				.append("/")
				.append(count2));
		}
	
		
	//---------------------------------------------------------
	//--------------------SET DISPLAY--------------------------
	//---------------------------------------------------------
	
	
	private void setDisplay() {
		
		//Получаем доступ к настройкам через интерфейс SharedPreferences
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		
		//Определяем размер поля по значению в настройках
		String fieldSizeString = sp.getString(getResources().getString(R.string.game_field_key), "1");
		// Throws NumberFormatException if the stored value is not an integer; an unknown number
		// falls back to 12.
		int fieldSizeNum = Integer.parseInt(fieldSizeString);
		switch (fieldSizeNum){ 
		   case 1: fieldSize = 12; break;
		   case 2: fieldSize = 15; break;
		   case 3: fieldSize = 25; break;
		   default : fieldSize = 12;
		}
	
		//Базовый линеаный лэйаут для опеределения размеров доступного
		//поля по ширине
		LinearLayout rel = (LinearLayout) findViewById(R.id.parentRelativeLayout);
		
		//Доступ к параметрам дисплейя
		DisplayMetrics displaymetrics = new DisplayMetrics();
		// Uses the full screen width, so the field is sized to fit across the screen, not to the
		// height left over.
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		//Определяем ширину с учетом паддинга
	    int width = displaymetrics.widthPixels - rel.getPaddingLeft() - rel.getPaddingRight();
	   
	    
	    //Инициализация самой большой сетки на поле по id
		gridLayout = (GridLayout)findViewById(R.id.gridLayoutMainField);
		//Делаем её квадратной из доступных соответствующим образом
	    LinearLayout.LayoutParams gridLayoutparams = (LinearLayout.LayoutParams) gridLayout.getLayoutParams();
	    // The grid is square: each side is the usable width.
	    gridLayoutparams.height = width;
	    gridLayoutparams.width = width;
	    gridLayoutparams.gravity = Gravity.CENTER;
	    gridLayout.setLayoutParams(gridLayoutparams);
	    
	    //Количество колонок будет сотвествоавть количеству 
	    //ячеек в строке
	    gridLayout.setColumnCount(fieldSize);
	    
	    //Вычисление размеров
	    //ячейки такой конкретной ширины поля
	    int sizeButton =width/fieldSize; 
	    // Example: a width of 1000 and 12 cells gives 83 whole pixels per cell, leaving 4 pixels
	    // over, so 2 pixels of padding go on each side to center the cells.
	    float sizeButtonF = ((float)width)/fieldSize;
	    float padding = (sizeButtonF - sizeButton)*fieldSize/2;
	    //Заполнение паддингом по правому и левому краям
	    //как компенсация допдольнительного округления
	    gridLayout.setPadding((int)padding, 
	    		gridLayout.getPaddingTop(), 
	    		(int)padding, 
	    		gridLayout.getPaddingBottom());
		
	    //Стандартная операция с игровым полем: создание, заполнение
	    //случайными цветами и приклепление к сетке
		field = new PlayFieldWithBot(fieldSize);
		// Row-major order matches GridLayout's fill order with fieldSize columns, so cell [i][j]
		// is shown at row i, column j.
		for (int i=0; i<fieldSize; i++)
		  for (int j=0; j<fieldSize; j++){
		    ImageView imageView = new ImageView(this);
		    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(sizeButton,
		    		sizeButton);
		    
		    imageView.setLayoutParams(param);
	 	    Random rand = new Random(); 
	 	    int colorIndex = rand.nextInt(6);
	 	   
		    imageView.setBackgroundColor(colorArray[colorIndex]);
		    field.addClassCube(imageView, i, j);
		    gridLayout.addView(imageView);
		  }
		
		
		//-------------------------------------------------
		//------------BUTTONS------------CREATING-----------
		//-------------------------------------------------
		
		//Создания конпок на нижней части игрового интерфейса(меню)
		//Инициализация базового линейного лэйаута для кнопок,
		//вид которого определим ниже:
		LinearLayout linLay = (LinearLayout)findViewById(R.id.linearControlLayout);
		LinearLayout.LayoutParams linearLayoutparams = (LinearLayout.LayoutParams) linLay.getLayoutParams();
		// The top margin of 60 is in raw pixels, not dp.
		linearLayoutparams.setMargins(linearLayoutparams.leftMargin, 
				60, 
				linearLayoutparams.rightMargin, 
				linearLayoutparams.bottomMargin);
	    linLay.setLayoutParams(linearLayoutparams);

		//Определение ширины с учетом паддингов
		int widthForButtons = (displaymetrics.widthPixels-rel.getPaddingLeft()*5)/6;
		 
		for (int i = 0; i<6; i++){
				Button but = new Button(this);  
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, widthForButtons, 1);  
				
				if (i!=0){
					params.setMargins(10, 0, 0, 0);
				}
				else{
					params.setMargins(0, 0, 0, 0);
				}
				but.setLayoutParams(params); 
			    but.setBackgroundColor(colorArray[i]);
			    // The tag is the button's index in colorArray; the click listener reads it back as
			    // an Integer.
			    but.setTag(i);  //вся соль в том, чтобы "привязать" кнопку к цвету
			    but.setOnClickListener(clicker);				
				linLay.addView(but);
			}
		
		
	}
	
	//-------Подбор цветов-------------------------
	private void initializeColorArray(){
		//Получаем доступ к настройкам через интерфейс SharedPreferences
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		
		//Определяем значение цвета в настройках, согласно которму
		//пытаемся вывести соответствующий массив на диалог цветов
		String colorFieldString = sp.getString(getResources().getString(R.string.color_scheme_key), "1");
		int colorNum = Integer.parseInt(colorFieldString);
		// This array is replaced by every case below; for an unknown scheme number it stays at six
		// zeros, which are all the same colour.
		colorArray = new int[6];

		//Составление на основе полученной в предыдущей строке 
		//переменной массива
		switch (colorNum){ 
		   case 1: colorArray = getResources().getIntArray(R.array.papua_scheme); break;
		   case 2: colorArray = getResources().getIntArray(R.array.instapuzzle_scheme); break;
		   case 3: colorArray = getResources().getIntArray(R.array.state_of_order_scheme); break;
		   case 4: colorArray = getResources().getIntArray(R.array.igaranti_scheme); break;
		   case 5: colorArray = getResources().getIntArray(R.array.rasberry_scheme); break;
		}

	}
		
	//----------------------------------------------
	//-----------ADMOB----------------SETUP----------
	//----------------------------------------------
	
	public void showAdMobBanner(){
		
		//Считываем по ключу значение промо-кода из настроек для проверки 
		//При помощи которого можно отключить рекламу
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String code = sp.getString(getResources().getString(R.string.promo_code_key), "1");
		
		AdView adView = (AdView)findViewById(R.id.adView);
		
		// Any value except the matching promo code shows and loads the banner; with the code, the
		// view is destroyed and hidden.
		if (!code.equals("vaxjo")){
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.setVisibility(View.VISIBLE);
			adView.loadAd(adRequest);
			
		}	else{
			adView.destroy();
			adView.setVisibility(View.GONE);
		}
		

	}
	
	
	//Кастомный диалог на несколько мест в теле программы
	//одним из аргументов является кодировка операции(см.кейс)
	public void showCustomDialog(String title, String message, String posBut, String negButton, final int codeOper){
		new AlertDialog.Builder(GameActivityWithBot.this)
	    .setTitle(title)
	    .setMessage(message)
	    .setPositiveButton(posBut, new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int which) {
	    	// Codes 1 (restart) and 2 (game over) both start a new board on the positive button.
	    	gameOver = false;
	    	switch (codeOper){
	    		case 1:
	    			//Собственно, перезапуск игры
	    			repaintButtons();
	    			// repaintButtons must run first, because it resets the ownership flags that
	    			// setStartupColor depends on.
	    			setStartupColor();
	    			break;
	    		case 2:
	    			//Играем еще раз (повторно пытаемся испытать удачу)
	    			
	    			repaintButtons();
	        		setStartupColor();
	        		break;

	    	}
	    }

	     })
	    .setNegativeButton(negButton, new DialogInterface.OnClickListener() {      
	    public void onClick(DialogInterface dialog, int which) {
	    	switch (codeOper){
	    		case 1:
	    			//Собственно, отмена перезапуска игры
	    			dialog.dismiss();break;
	    		case 2:
	    			//Не играем еще раз (отказываемся пытаться испытать удачу)
	    			//и возвращаемся в главное меню
	    			Intent mainMenuIntent = new Intent(GameActivityWithBot.this, StartMenu.class);
	    			// Starts StartMenu without finishing this activity, so it stays on the back
	    			// stack.
	    			startActivity(mainMenuIntent);
	    			break;
	    }
	    
	    }
	     })
	    .setIcon(android.R.drawable.ic_dialog_alert)
	     .show();
	    
	}
	
}
